package app.cyrarex.settings;

import app.core.mb;

public final class IntTupleSuspendLambda extends l7.i_2 implements u7.r_2 {

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public int fourthValue;

    public int fifthValue;

    public IntTupleSuspendLambda(final j7.c_2 continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object ret) {
        final int first = this.firstValue;
        final int second = this.secondValue;
        final int third = this.thirdValue;
        final int fourth = this.fourthValue;
        final int fifth = this.fifthValue;
        mb.b(ret);
        return g7.r_2.h(new Integer[]{new Integer(first), new Integer(second), new Integer(third), new Integer(fourth), new Integer(fifth)});
    }
}
