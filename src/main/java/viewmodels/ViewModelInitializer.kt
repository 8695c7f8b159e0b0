package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Class providing function to initialize VM and its type information. */
public class ViewModelInitializer<T : ViewModel>(
    /** Viewmodel KClass */
    public val viewModelClass: KClass<T>,
    /** Function creating new viewmodel valid to use for this class. */
    public val initializer: (CreationExtras) -> T,
)
