package app.home

import app.data.DataLoader

internal class IdleWaiter {
    suspend fun run() {
        DataLoader.load()
    }
}
