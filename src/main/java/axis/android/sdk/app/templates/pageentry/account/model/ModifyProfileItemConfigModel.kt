/*
 * Groups a mutable profile list with the layout for profile selection rows and an Action1 callback
 * that takes a ProfileUiModel.
 */
package axis.android.sdk.app.templates.pageentry.account.model

import androidx.annotation.LayoutRes

import axis.android.sdk.common.objects.functional.Action1

class ModifyProfileItemConfigModel(var profileUiModels: MutableList<ProfileUiModel>, @LayoutRes val selectProfileResId: Int,
                                   val itemClickListener: Action1<ProfileUiModel>)
