/*
 * Mutable data holder for one language: id, name, string and flag.
 */
package com.zennora.connection.analyzer.speedtest.model

data class LanguageModal(
	var id: Int,
	var languageName: String,
	var languageString: String,
	var flag: Int
)
