package com.solvonor.networktest.security.model

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

class NetworkTestModel : ViewModel() {

    /**
     * The unit index that speedString reports for the rate: 0 B, 1 KB, 2 MB, 3 GB, shown as 360P,
     * 720P, 1080P and 4K.
     */
    val select = ObservableInt(0)

}
