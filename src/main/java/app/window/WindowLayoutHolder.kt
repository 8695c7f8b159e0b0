package app.window

import app.ui.LazyValueSupplier

interface WindowLayoutHolder {
    companion object {
        init {
            // the name lookup is performed, its result is not kept
            WindowLayoutHolder::class.simpleName
        }

        /**
         * By default lazy computes the value once, on first access, under synchronization.
         */
        val lazyTracker = lazy(LazyValueSupplier(2))
        val factory = DefaultFactory
    }
}
