/*
 * Supplies the no-argument function that ApiRepository's lazy holder runs once to create the
 * shared ApiRepository instance.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiRepositoryInitializer extends Lambda implements Function0 {
    public static final ApiRepositoryInitializer INSTANCE = new ApiRepositoryInitializer();
    
    ApiRepositoryInitializer() {
        super(0);
    }
    
    @Override
    public final ApiRepository invoke() {
        return new ApiRepository();
    }
}
