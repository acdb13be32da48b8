package com.pelvavex.photosuit.filters;

/**
 * Held by the photo editor beside its filters; it has no work of its own (the editor builds its
 * filters with ColorFilterGenerator and the lookup effects).
 */
public class FilterHelper {
}
