/*
 * A two-argument function that, for n 0 or 1, searches a char sequence from a start index for the
 * next delimiter match. It returns the match index and length, or null if nothing matches. Other n
 * values cast their arguments to r7 types and hand them to b0.
 */
package e8

@Suppress("UsePropertyAccessSyntax")
class h_2(
    val n: Int,
    val p: Any,
    val o: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * When n is 0, p is a CharArray and any single character in it matches, so the length is 1. o
     * is passed on as the ignore-case flag.
     */
    fun a(i: Int, sequence: CharSequence): Pair<Int, Int>? {
        return when (n) {
            0 -> {
                val index = sequence.indexOfAny(this.p as CharArray, i, o)
                if (index < 0) null else Pair(index, 1)
            }
            else -> {
                val strings = this.p as List<String>
                // A single case-sensitive delimiter uses plain indexOf. For example, "," in "a,b"
                // from index 0 gives Pair(1, 1).
                if (!o && strings.size == 1) {
                    val delimiter = strings.single()
                    val index = sequence.indexOf(delimiter, i, false)
                    return if (index < 0) null else Pair(index, delimiter.length)
                }

                // A negative start is clamped to 0. The earliest position wins, and at that
                // position the first string in list order wins: ["ab", "a"] on "xab" gives Pair(1,
                // 2).
                val intRange = ((if (i < 0) 0 else i)..sequence.length)
                for (index in intRange) {
                    for (string in strings) {
                        if (sequence.regionMatches(index, string, 0, string.length, o)) {
                            return Pair(index, string.length)
                        }
                    }
                }
                null
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (n) {
            // p1 is the sequence to search and p2 is the start index.
            0, 1 -> a((p2 as Number).toInt(), p1 as CharSequence)
            else -> (p1 as r7.h_2).b0(p2 as r7.f_2)
        }
    }
}
