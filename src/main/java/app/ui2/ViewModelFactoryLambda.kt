/*
 * Supplies the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
