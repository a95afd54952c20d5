package unnamed

/** How the app picks light or dark colours; the root content reads the ordinal (0 light, 1 dark, 2 system). */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}
