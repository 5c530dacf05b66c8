package r7;

/**
 * A library type that the decompiled e8.h_2 names and this build does not hold; nothing calls it.
 * Declared only so that e8.h_2 compiles.
 */
public interface h_2 {
    Object b0(f_2 element);
}
