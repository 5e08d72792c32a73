/*
 * Relays media-controller callbacks to an emitter: each non-null playback state is emitted as an
 * item, and destruction of the session completes the stream, so a subscriber sees states only
 * until the session ends.
 */
package com.uma.plus.services;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import unnamed.Emitter;

/**
 * Hands each playback state of the player's media session to a subscriber.
 */
public final class PlaybackStateCallback extends MediaControllerCompat.Callback {

    private final PlayerService service;
    private final Emitter<PlaybackStateCompat> emitter;

    @SuppressWarnings("unchecked")
    public PlaybackStateCallback(final PlayerService service, final Emitter emitter) {
        this.service = service;
        this.emitter = emitter;
    }

    @Override
    public void onPlaybackStateChanged(final PlaybackStateCompat state) {
        // Null states are dropped, so subscribers never receive a null item.
        if (state != null) {
            emitter.onNext(state);
        }
    }

    @Override
    public void onSessionDestroyed() {
        emitter.onCompleted();
    }
}
