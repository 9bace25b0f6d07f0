/*
 * Four typed values fixed at creation and read through getItem1 to getItem4.
 */
package axis.android.sdk.common.objects;

/**
 * An immutable group of four values.
 */
public class Tuple4<T1, T2, T3, T4> {

    public static <T1, T2, T3, T4> Tuple4<T1, T2, T3, T4> create(T1 item1, T2 item2, T3 item3, T4 item4) {
        return new Tuple4<>(item1, item2, item3, item4);
    }

    private final T1 t1;
    private final T2 t2;
    private final T3 t3;
    private final T4 t4;

    /**
     * The constructor is private, so create is the only way in, and it lets the type arguments be
     * inferred.
     */
    private Tuple4(T1 t1, T2 t2, T3 t3, T4 t4) {
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
    }

    public T1 getItem1() {
        return t1;
    }

    public T2 getItem2() {
        return t2;
    }

    public T3 getItem3() {
        return t3;
    }

    public T4 getItem4() {
        return t4;
    }
}
