/*
 * Pairs a mutable profile list and an Action1 callback with two layouts, one for create rows and
 * one for select rows.
 */
package axis.android.sdk.app.templates.pageentry.account.model

import androidx.annotation.LayoutRes

import axis.android.sdk.common.objects.functional.Action1

class ProfileItemConfigModel(var profileUiModels: MutableList<ProfileUiModel>, @LayoutRes val createProfileResId: Int,
                             @LayoutRes val selectProfileResId: Int, val itemClickListener: Action1<ProfileUiModel>)
