/*
 * Empty BaseViewModel subclass built through an injectable no-argument constructor.
 */
package com.solbeza.student.page.main.ui.home

import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor() : BaseViewModel()
