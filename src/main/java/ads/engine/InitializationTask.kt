/*
 * Subclass of d61 built from a provider, always passing false.
 */
package ads.engine

import dramerex.d61

internal class InitializationTask(initializationTaskProvider: InitializationTaskProvider) :
    d61(initializationTaskProvider, false)
