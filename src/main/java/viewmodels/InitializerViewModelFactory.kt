/*
 * Builds view models by looking up the requested class among the supplied initializers and calling
 * the matching one with the creation extras.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

public class InitializerViewModelFactory(public vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kc = modelClass.kotlin

        val model =
            initializers.find { it.viewModelClass == kc }?.let {
                @Suppress("UNCHECKED_CAST")
                it.initializer(extras) as T
            }
        if (model == null) {
            throw IllegalArgumentException("No initializer set for given class ${kc.qualifiedName}")
        }
        return model
    }
}
