/*
 * Shared ViewModel supertype that adds no behaviour of its own.
 */
package com.ixtafen.weeronline.support.app

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
