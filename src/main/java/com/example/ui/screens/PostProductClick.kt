/*
 * Pairs one post with a callback, giving a no-argument action that reports that post.
 */
package com.example.ui.screens

import com.example.data.SocialPost

internal class PostProductClick(
    private val onPostProductClick: (SocialPost) -> Unit,
    private val post: SocialPost,
) : Function0<Unit> {
    override fun invoke() {
        onPostProductClick(post)
    }
}
