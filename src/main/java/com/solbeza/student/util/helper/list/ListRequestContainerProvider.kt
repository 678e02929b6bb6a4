/*
 * Implements IListRequestContainerProvider with an empty body and no members.
 */
package com.solbeza.student.util.helper.list

class ListRequestContainerProvider : IListRequestContainerProvider {
}
