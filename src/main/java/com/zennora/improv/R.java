package com.zennora.improv;

public final class R {
    private R() {}
}
