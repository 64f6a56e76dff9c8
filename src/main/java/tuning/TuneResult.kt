package tuning

import app.cyrarex.pipeline.Tuning

/** The outcome of one page-tuning step: the new tuning, the message shown, and whether anything changed. */
class TuneResult(val tuning: Tuning, val message: String, val changed: Boolean)
