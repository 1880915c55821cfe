/*
 * Declares an empty class with no constructor, supertype or members.
 */
package com.synotia.lemon.generic

class AutoFitGridRecyclerView
