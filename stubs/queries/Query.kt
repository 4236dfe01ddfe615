// Stand-in for a query.
package queries

class Query
