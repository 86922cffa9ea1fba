/*
 * An empty class with no members; the game screen holds one.
 */
package com.pelreno.lemuroid.lib.core

class CoreVariablesManager
