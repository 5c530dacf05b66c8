package r7;

/** A library type that the decompiled e8.h_2 names (see h_2); declared only so that it compiles. */
public interface f_2 {
}
