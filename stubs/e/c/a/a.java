// Stand-in for a library's int range: the whole numbers from first to last, both included.
package e.c.a;

import java.util.stream.IntStream;

public class a {
    private final int first;
    private final int last;

    private a(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public static a b(int first, int last) {
        return new a(first, last);
    }

    public int[] w() {
        return IntStream.rangeClosed(first, last).toArray();
    }
}
