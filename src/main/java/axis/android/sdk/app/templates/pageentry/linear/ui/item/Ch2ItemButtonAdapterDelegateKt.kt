package axis.android.sdk.app.templates.pageentry.linear.ui.item
