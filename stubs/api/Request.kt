// Stands in for a Play services API request.
package api

class Request
