/*
 * A class with no members; the game menu must hold the graph's instance.
 */
package com.pelreno.lemuroid.lib.saves

class StatesManager
