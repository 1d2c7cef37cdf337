package com.android.artshoo;

import k.c0;
import k.u;

/**
 * Passes every request on unchanged.
 */
public class NetworkInterceptor implements u {

    @Override
    public c0 a(u.a_2 chain) {
        // There is no catch here, so any failure from the chain reaches the caller.
        return chain.e(chain.a());
    }

}
