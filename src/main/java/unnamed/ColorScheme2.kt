package unnamed

/** The app's colour schemes; the theme settings screen lists them and the theme builds each one's colours. */
enum class ColorScheme2 {
    EARTH_TONES,
    PREMIUM_PURPLE,
    BLUE_OCEAN,
    SUNSET,
    SLATE,
    NEUTRAL,
}
