package axis.android.sdk.app.templates.page.editorial

import axis.android.sdk.app.templates.page.category.CategoryFragment

/**
 * The Editorial template: a page of rows shown like a category page.
 */
open class EditorialFragment : CategoryFragment()
