package app.map.overlay

// ---- live transit startup ----
internal suspend fun awaitLiveTriple() {
    LiveTransit.awaitReady()
}
