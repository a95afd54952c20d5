package unnamed

/** Buttons of the email sign-in form: kind 5 shows the form, kind 6 submits the login. */
class EmailCallbackFactory(private val viewModel: RegistrationViewModel, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        when (kind) {
            5 -> viewModel.showEmailInput()
            else -> viewModel.submitLogin()
        }
    }
}
