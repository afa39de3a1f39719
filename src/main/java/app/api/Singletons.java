package app.api;

import app.lambdas.IndexedInitializer;
import app.util.Lazy;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    /**
     * The value is built on first use, not when the class loads.
     */
    public static final Lazy lazyValue = kotlin.b_2.b(new IndexedInitializer(26));
}
