package app.translate2;

/** TranslationPrompts under the name NumberedLineParser uses. */
public abstract class PromptBuilder extends TranslationPrompts {
}
