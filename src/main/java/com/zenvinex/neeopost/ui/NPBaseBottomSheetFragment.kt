/*
 * Adds dependency injection and soft-keyboard helpers to every bottom sheet dialog that subclasses
 * it. showKeyboard focuses the view and asks for the keyboard after a short delay. hideKeyboard
 * clears focus only for text fields, then hides the keyboard for the view's window.
 */
package com.zenvinex.neeopost.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

open class NPBaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        // The injection runs before super.onAttach, so injected fields are filled before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    //HANDLE KEYBOARD
    protected fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The show request is posted to the main thread 100 ms after requestFocus instead of
        // running at once.
        Handler(Looper.getMainLooper()).postDelayed({
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    protected open fun hideKeyboard(view: View) {
        // Only an EditText loses focus; other views only have the keyboard hidden.
        val editText: EditText? = if (view is EditText) view else null
        editText?.clearFocus()

        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
