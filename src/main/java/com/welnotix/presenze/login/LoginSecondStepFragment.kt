/*
 * Wires the e-mail and code fields to LoginViewModel: each button hides the keyboard and sends the
 * trimmed text. The fragment observes the view model's loading, error and success LiveData to
 * toggle the spinner and show snackbars. A success opens MainActivity only when the stored session
 * id differs from the one read when the view was created.
 */
package com.welnotix.presenze.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.welnotix.presenze.BaseFragment
import com.welnotix.presenze.MainActivity
import com.welnotix.presenze.R
import com.welnotix.presenze.utility.PreferenceManager

/**
 * The login form: the e-mail asks for a one-time code, the code logs in.
 */
class LoginSecondStepFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so a recreated view finds the same view model; creating it runs
     * BaseViewModel's injection.
     */
    val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoginSecondStepFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_second_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val etEmail = view.findViewById<EditText>(R.id.et_email)
        val etOtp = view.findViewById<EditText>(R.id.et_otp)
        val loading = view.findViewById<View>(R.id.loading)

        view.findViewById<View>(R.id.btn_request_otp).setOnClickListener {
            hideKeyBoard()
            loginViewModel.requestOtp(etEmail.text.toString().trim())
        }

        view.findViewById<View>(R.id.btn_login).setOnClickListener {
            hideKeyBoard()
            loginViewModel.login(etOtp.text.toString().trim())
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view gets fresh ones and old views are not updated.
        loginViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            loading.visibility = if (it) View.VISIBLE else View.GONE
        }

        loginViewModel.errorMessage.observe(viewLifecycleOwner) {
            showSnackBarMessage(it, false)
        }

        // Both calls end in successMessage; only a login stores a new session id, which then
        // opens the home screen.
        val sessionBefore = PreferenceManager.getInstance().getString(PreferenceManager.KEY_SESSION_ID)
        loginViewModel.successMessage.observe(viewLifecycleOwner) {
            showSnackBarMessage(it, true)
            val session = PreferenceManager.getInstance().getString(PreferenceManager.KEY_SESSION_ID)
            // Example: sessionBefore is null and a login stores s1, so the home screen opens;
            // after an OTP request the stored session is unchanged and the form stays.
            if (!session.isNullOrEmpty() && session != sessionBefore) {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                // Finishing keeps the back button from returning to the login form.
                requireActivity().finish()
            }
        }
    }
}
