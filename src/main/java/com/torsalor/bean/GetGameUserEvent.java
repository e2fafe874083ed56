package com.torsalor.bean;

/**
 * Asks the game's middle panel to post the current players again; carries nothing.
 */
public class GetGameUserEvent {
}
