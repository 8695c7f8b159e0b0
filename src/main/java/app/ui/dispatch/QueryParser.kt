/*
 * Parses a query string of '&'-separated name=value pairs into QueryParameters. Only the first '='
 * in each pair splits name from value, whitespace around names and values is trimmed, and at most
 * 1000 parameters are read. For example, "a = 1&b" yields a="1" and b with an empty value list.
 */
package app.ui.dispatch

object QueryParser {
    fun parseQuery(query: String): QueryParameters {
        // An empty query returns the shared Empty result without building anything.
        if (query.lastIndex < 0) return QueryParameters.Empty
        val builder = QueryBuilder()
        var count = 0
        var paramStart = 0
        // -1 means no '=' has been seen yet in the current parameter.
        var eqIndex = -1
        for (lastIndex in 0..query.lastIndex) {
            // No more than 1000 parameters are read.
            if (count == 1000) break
            val c2 = query[lastIndex]
            when (c2) {
                '=' -> if (eqIndex == -1) eqIndex = lastIndex
                '&' -> {
                    builder.addPair(query, paramStart, eqIndex, lastIndex)
                    paramStart = lastIndex + 1
                    count++
                    eqIndex = -1
                }
            }
        }
        // When the limit is reached, text after the 1000th '&' is dropped instead of forming one
        // more pair.
        if (count != 1000)
            builder.addPair(query, paramStart, eqIndex, query.length)
        return ParsedQuery(builder.values, true)
    }

    fun QueryBuilder.addPair(query: String, paramStart: Int, equalsIndex: Int, paramEnd: Int) {
        // A parameter without '=' is added as a name with an empty value list.
        if (equalsIndex == -1) {
            val prmStart = trimStart(paramStart, paramEnd, query)
            val prmEnd = trimEnd(prmStart, paramEnd, query)
            if (prmEnd <= prmStart) return
            addAll(query.substring(prmStart, prmEnd), emptyList())
            return
        }
        val prmStart = trimStart(paramStart, equalsIndex, query)
        val prmEnd = trimEnd(prmStart, equalsIndex, query)
        // Pairs whose trimmed name is empty, as in "=x", are skipped.
        if (prmEnd <= prmStart) return
        add(query.substring(prmStart, prmEnd), run {
            val valStart = trimStart(equalsIndex + 1, paramEnd, query)
            val valEnd = trimEnd(valStart, paramEnd, query)
            // The value may be empty, as for "a=".
            return@run query.substring(valStart, valEnd)
        })
    }

    fun trimStart(start: Int, limit: Int, query: String): Int {
        var i = start
        while (i < limit) {
            if (query[i].isWhitespace()) i++ else break
        }
        return i
    }

    /**
     * Stopping at start keeps the end from crossing the already-trimmed start, so an
     * all-whitespace range ends up with end equal to start.
     */
    fun trimEnd(start: Int, limit: Int, query: String): Int {
        var i = limit
        while (i > start) {
            if (query[i - 1].isWhitespace()) i-- else break
        }
        return i
    }
}
