/*
 * Feeds two sample trackers from input events and fits polynomials by least squares.
 * updateSampleWindow may clear both trackers, then adds each historical position and the current
 * one, split into two components, with their times. tracker.a carries the last event time from one
 * call to the next. solveLeastSquares builds the power basis of xs and orthonormalises it by
 * Gram-Schmidt into a QR pair. It then back-substitutes to get the coefficients, and dotProduct
 * serves both steps.
 */
package app.translation;

import java.util.List;

public abstract class LeastSquaresUtils {
    public static final void updateSampleWindow(e4.w1_2 tracker, q1.s_2 event) {
        e4.k2_2 secondTracker = (e4.k2_2) tracker.c;
        e4.k2_2 firstTracker = (e4.k2_2) tracker.b;
        // On a reset, each tracker's full sample array goes to g7.m_2.m with null, and its count b
        // and the stored time are zeroed. This happens before any sample of this event is added.
        boolean resetRequested = q1.q_2.a(event);
        long timestamp = event.b;
        if (resetRequested) {
            r1.a_2[] firstSamples = (r1.a_2[]) firstTracker.c;
            g7.m_2.m(0, firstSamples.length, null, firstSamples);
            firstTracker.b = 0;
            r1.a_2[] secondSamples = (r1.a_2[]) secondTracker.c;
            g7.m_2.m(0, secondSamples.length, null, secondSamples);
            secondTracker.b = 0;
            tracker.a = 0L;
        }
        // When q1.q_2.c holds for the event, no samples are added. Otherwise the historical
        // samples go in first, in list order, and the current position is added last at the event
        // time.
        if (!q1.q_2.c(event)) {
            List list = event.k;
            if (list == null) {
                // A null history list is replaced by g7.x_2.f before the loop.
                list = g7.x_2.f;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                q1.d_2 historical = (q1.d_2) list.get(i);
                long sampleTime = historical.a;
                long samplePosition = historical.c;
                // Each packed position is split with e1.c_2.d for the first tracker and e1.c_2.e
                // for the second, and both get the same time.
                firstTracker.b(e1.c_2.d(samplePosition), sampleTime);
                secondTracker.b(e1.c_2.e(samplePosition), sampleTime);
            }
            long position = event.l;
            firstTracker.b(e1.c_2.d(position), timestamp);
            secondTracker.b(e1.c_2.e(position), timestamp);
        }
        // Clears both trackers when the gap since the last sample exceeds 40.
        if (q1.q_2.c(event) && timestamp - tracker.a > 40L) {
            r1.a_2[] firstSamples = (r1.a_2[]) firstTracker.c;
            g7.m_2.m(0, firstSamples.length, null, firstSamples);
            firstTracker.b = 0;
            r1.a_2[] secondSamples = (r1.a_2[]) secondTracker.c;
            g7.m_2.m(0, secondSamples.length, null, secondSamples);
            secondTracker.b = 0;
            tracker.a = 0L;
        }
        // Stored at the end so the next call's gap test measures from this event.
        tracker.a = timestamp;
    }

    /**
     * The loop runs over first's length, so second must be at least as long or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    // Fits a polynomial of degree at most 2 through the points by QR decomposition.
    public static final void solveLeastSquares(float[] xs, float[] ys, int sampleCount, float[] coefficients) {
        // Zero points cannot fix even a constant term, so this fails before anything is allocated.
        if (!(sampleCount != 0)) {
            Failures.fail("At least one point must be provided");
            throw null;
        }
        // The term count is 1 (constant) for one point, 2 (line) for two, and 3 for three or more.
        // For example, sampleCount 5 gives min(2, 4) + 1 = 3. coefficients must hold at least this
        // many entries.
        int basisCount = Math.min(2, sampleCount - 1) + 1;
        float[][] powers = new float[basisCount][];
        for (int i = 0; i < basisCount; i++) {
            powers[i] = new float[sampleCount];
        }
        for (int i = 0; i < sampleCount; i++) {
            powers[0][i] = 1.0f;
            for (int j = 1; j < basisCount; j++) {
                // Row j holds each x raised to the power j, built from the row before, so x = 2
                // gives 1, 2, 4 down the rows.
                powers[j][i] = powers[j - 1][i] * xs[i];
            }
        }
        float[][] orthonormal = new float[basisCount][];
        for (int i = 0; i < basisCount; i++) {
            orthonormal[i] = new float[sampleCount];
        }
        float[][] upper = new float[basisCount][];
        for (int i = 0; i < basisCount; i++) {
            upper[i] = new float[basisCount];
        }
        for (int i = 0; i < basisCount; i++) {
            float[] column = orthonormal[i];
            float[] source = powers[i];
            v7.j_2.e("<this>", source);
            v7.j_2.e("destination", column);
            // Each column starts as a copy of its power row, and then its projection onto every
            // earlier column is removed.
            System.arraycopy(source, 0, column, 0, sampleCount);
            for (int j = 0; j < i; j++) {
                float[] previous = orthonormal[j];
                // The projection uses the column as already reduced, which is the modified
                // Gram-Schmidt form.
                float projection = dotProduct(column, previous);
                for (int k = 0; k < sampleCount; k++) {
                    column[k] = column[k] - (previous[k] * projection);
                }
            }
            float norm = (float) Math.sqrt(dotProduct(column, column));
            // Raising the norm to at least 1e-6 keeps the division finite when a column collapses,
            // for example when repeated xs make the power rows dependent.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int k = 0; k < sampleCount; k++) {
                column[k] = column[k] * inverseNorm;
            }
            float[] row = upper[i];
            for (int j = 0; j < basisCount; j++) {
                // upper is R of the QR pair: entries below the diagonal are 0, and each other
                // entry is the column's dot product with a power row.
                row[j] = j < i ? 0.0f : dotProduct(column, powers[j]);
            }
        }
        // Back-substitution runs from the last coefficient upward, because row i needs
        // coefficients i + 1 and beyond already solved.
        for (int i = basisCount - 1; -1 < i; i--) {
            float value = dotProduct(orthonormal[i], ys);
            float[] row = upper[i];
            int next = i + 1;
            if (next <= basisCount - 1) {
                int j = basisCount - 1;
                while (true) {
                    // Subtracts the known higher terms, walking j down from the last index to i +
                    // 1.
                    value -= row[j] * coefficients[j];
                    if (j == next) {
                        break;
                    } else {
                        j--;
                    }
                }
            }
            // Divides by R's diagonal entry; entries of coefficients beyond basisCount are left
            // untouched.
            coefficients[i] = value / row[i];
        }
    }
}
