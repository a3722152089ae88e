/*
 * Stand-in for NoPlayer's ModularDrmKeyRequest (com.novoda:no-player, which no registry here
 * serves): the bytes of one key request.
 */
package com.novoda.noplayer.drm;

public interface ModularDrmKeyRequest {

    byte[] data();
}
