/*
 * Declares an empty class with no fields or methods.
 */
package axis.android.sdk.app;

public class DataBindingInfo {
}
