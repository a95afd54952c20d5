package com.tordalix.app.ui.theme

/** The app theme's colours and text styles (unnamed.AppTheme) under the theme package that screens import. */
typealias AppTheme = unnamed.AppTheme
