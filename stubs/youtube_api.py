#!/usr/bin/env python3
"""Stand-in for the YouTube Data API v3 server, on 127.0.0.1. Usage: youtube_api.py PORT DATA.json.
DATA maps "playlists" (playlist id to video ids) and "videos" (video id to video resource)."""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

DATA = json.load(open(sys.argv[2]))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        ids = DATA['playlists'].get(query.get('playlistId', [''])[0])
        if url.path == '/youtube/v3/videos':
            ids = ','.join(query.get('id', [])).split(',')
            body = {'items': [DATA['videos'][v] for v in ids if v in DATA['videos']]}
        elif url.path == '/youtube/v3/playlistItems' and ids is not None:
            body = {'items': [{'contentDetails': {'videoId': v}} for v in ids[:int(query['maxResults'][0])]]}
        else:
            body = {'error': {'code': 404, 'message': 'Not found'}}
        self.send_response(404 if 'error' in body else 200)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


server = HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler)
print('listening on', sys.argv[1], flush=True)
server.serve_forever()
