package io.github.selrerix.mdiicons.shared;

public final class R {

    private R() {
    }
}
