package app.cyrarex.text;

/** TextMapper under the name OcrTextUtils uses (27/28: the OCR line sort keys). */
public final class DispatchFunction implements u7.k_2 {
    private final TextMapper mapper;

    public DispatchFunction(int kind) {
        this.mapper = new TextMapper(kind);
    }

    @Override
    public final Object F(Object input) {
        return mapper.F(input);
    }
}
