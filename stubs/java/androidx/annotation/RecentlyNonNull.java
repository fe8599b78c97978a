package androidx.annotation;

/** Stand-in for the Play services "recently non-null" marker annotation. */
public @interface RecentlyNonNull {
}
