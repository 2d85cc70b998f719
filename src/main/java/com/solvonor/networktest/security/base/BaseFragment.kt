/*
 * onCreateView only creates the binding; onViewCreated ties it to the view lifecycle before the
 * hooks run.
 */
package com.solvonor.networktest.security.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Shows the binding's root, then runs initData and initObserve once the view exists.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    abstract fun getWifiBinding(): VB

    open fun initData() {}

    open fun initObserve() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // New binding on each view creation, so binding holds the current views.
        binding = getWifiBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle stops LiveData updates to destroyed views while the fragment lives
        // on.
        binding.lifecycleOwner = viewLifecycleOwner
        initData()
        initObserve()
    }
}
