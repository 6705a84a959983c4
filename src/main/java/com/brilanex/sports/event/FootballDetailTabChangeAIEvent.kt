/*
 * A stateless singleton object, so every reference is the same instance, with no payload.
 */
package com.brilanex.sports.event

object FootballDetailTabChangeAIEvent
