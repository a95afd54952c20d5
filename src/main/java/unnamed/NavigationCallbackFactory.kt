package unnamed

/** Text-field callbacks of the sign-in form: kind 4 sets the email, kind 5 the password. */
class NavigationCallbackFactory(private val viewModel: RegistrationViewModel, private val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> viewModel.setEmail(value as String)
            else -> viewModel.setPassword(value as String)
        }
    }
}
