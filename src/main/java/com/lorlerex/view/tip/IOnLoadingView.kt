/*
 * Contract for a loading view: it is built from an inflater, an optional container and saved
 * state, exposes its container as a CreateViewResult, and receives the content view through
 * onAttachContent.
 */
package com.lorlerex.view.tip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorlerex.base.CreateViewResult

interface IOnLoadingView {

    fun onAttachContent(content: View)

    fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )

    fun getContainerView(): CreateViewResult
}
