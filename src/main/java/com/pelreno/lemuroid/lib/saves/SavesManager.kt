/*
 * A class with no members; tests check that screens share the graph's instance.
 */
package com.pelreno.lemuroid.lib.saves

class SavesManager
