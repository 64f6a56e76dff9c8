package app.cyrarex.config

/** The settings store under the name the licence task uses. */
typealias AppConfig = glossary.AppHolder
