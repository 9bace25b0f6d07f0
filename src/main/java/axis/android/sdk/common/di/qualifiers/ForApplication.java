/*
 * Runtime-retained injection qualifier that marks bindings meant for the application.
 */
package axis.android.sdk.common.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {}
